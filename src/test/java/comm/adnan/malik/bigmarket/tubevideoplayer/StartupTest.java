/*
 * Checks the splash screen under Robolectric. It opens one splash and closes it at once, opens a
 * second, waits past three seconds and then expects exactly one started activity, MainActivity.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void splashShowsAnImageAndOpensMainAfterThreeSeconds() throws Exception {
        // a splash that the user leaves with back opens nothing
        Robolectric.buildActivity(startup.class).setup().pause().stop().destroy();
        ActivityController<startup> controller = Robolectric.buildActivity(startup.class).setup();
        startup activity = controller.get();
        assertNotNull(((ImageView) activity.findViewById(R.id.imgStart)));
        // A real sleep of 3.6 s gives the three-second handover time to pass before the started
        // activities are read.
        Thread.sleep(3600);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // No second start is queued, so the destroyed first splash started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
