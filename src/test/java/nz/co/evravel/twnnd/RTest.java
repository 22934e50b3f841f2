/*
 * Robolectric tests that read the R.drawable and R.raw id fields by reflection, check that each id
 * maps back to its own name, then load every drawable and read from every raw resource.
 */
package nz.co.evravel.twnnd;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/** Checks that each id of the R class names its resource, and returns the ids. */
	private int[] ids(Class<?> type) throws Exception {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = fields[i].getInt(null);
			// For a field icon in R.drawable the expected name is
			// nz.co.evravel.twnnd:drawable/icon, since getSimpleName gives only the nested class
			// name.
			assertEquals("nz.co.evravel.twnnd:" + type.getSimpleName() + "/" + fields[i].getName(), res.getResourceName(ids[i]));
		}
		return ids;
	}

	@Test
	public void drawablesLoad() throws Exception {
		for (int id : ids(R.drawable.class)) {
			assertNotNull(res.getDrawable(id, null));
		}
	}

	@Test
	public void rawResourcesOpen() throws Exception {
		for (int id : ids(R.raw.class)) {
			try (InputStream in = res.openRawResource(id)) {
				// read returns -1 at end of stream, so an empty raw file fails here.
				assertTrue(in.read() >= 0);
			}
		}
	}
}
