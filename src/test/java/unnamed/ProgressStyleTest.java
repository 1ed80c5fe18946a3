package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ProgressStyleTest {
    @Test
    @Config(sdk = 36)
    public void progressStyleFilledOnTheSdkThatHasIt() {
        Notification.ProgressStyle style = new Notification.ProgressStyle();
        ProgressStyleHelper.applyProgress(style, 30);
        ProgressStyleHelper.applyProgressSegments(style, List.of(new ProgressSegment(60, 0xFF00FF00, 1), new ProgressSegment(40, 0xFFFF0000, 2)));
        ProgressStyleHelper.applyProgressPoints(style, List.of(new ProgressPoint(50, 0xFF0000FF, 3)));
        assertEquals(30, style.getProgress());
        assertEquals(2, style.getProgressSegments().get(1).getId());
        assertEquals(50, style.getProgressPoints().get(0).getPosition());
    }
}
