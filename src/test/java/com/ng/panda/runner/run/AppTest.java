/*
 * Robolectric tests, run against SDK 35, that check the generated resource ids and the manifest.
 * The first test walks each nested R class, matches each id to its resource name, and inflates
 * each layout. The second reads the package info for its label, its icon and its permission
 * entries.
 */
package com.ng.panda.runner.run;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.view.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResourceAndLayoutsInflate() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(context);
    // getClasses returns R's public nested classes, such as R.layout or R.id. Their public fields
    // are the ids.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The id fields are static, so the instance argument is null.
        int id = field.getInt(null);
        // Names follow package:type/entry, e.g.
        // com.ng.panda.runner.run:layout/unityads_view_video_play.
        assertEquals("com.ng.panda.runner.run:" + type.getSimpleName() + "/" + field.getName(),
            context.getResources().getResourceName(id));
        // Passing a null root parses each layout without attaching it to a parent.
        if (type == R.layout.class) inflater.inflate(id, null);
      }
    }
    View play = inflater.inflate(R.layout.unityads_view_video_play, null);
    assertNotNull(play.findViewById(R.id.unityAdsVideoTimeLeftText));
    assertNotNull(play.findViewById(R.id.unityAdsMuteButtonSpeakerX));
  }

  @Test
  public void manifestGivesLabelIconAndSignaturePermission() throws Exception {
    PackageManager pm = context.getPackageManager();
    PackageInfo app = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
    assertEquals(context.getString(R.string.app_name), app.applicationInfo.loadLabel(pm).toString());
    assertEquals(R.drawable.app_icon, app.applicationInfo.icon);
    // Index 0 is the first permission requested.
    assertEquals(Manifest.permission.C2D_MESSAGE, app.requestedPermissions[0]);
    // getProtection gives the base protection level, without flag bits.
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
        pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
  }
}
