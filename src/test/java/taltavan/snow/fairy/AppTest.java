/*
 * Runs under Robolectric and checks three things. The application's manifest label, theme and
 * games app-id metadata must match its resources. Every id in R must resolve back to its own
 * package, type and field name. The video layout must inflate with a VideoView.
 */
package taltavan.snow.fairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The Robolectric application is shared by every test and supplies resources and the package
     * manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsFromItsManifest() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(app.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getString(R.string.app_id), info.metaData.getString("com.google.android.gms.games.APP_ID"));
    }

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R's fields are static, so getInt(null) reads them. An entry such as
                // R.id.unityAdsVideoView must resolve to taltavan.snow.fairy:id/unityAdsVideoView.
                assertEquals("taltavan.snow.fairy:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void videoScreenInflates() {
        // With a null root the layout is inflated unattached. If the id is missing, findViewById
        // yields null and instanceof fails.
        assertTrue(LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null)
                .findViewById(R.id.unityAdsVideoView) instanceof VideoView);
    }
}
