/*
 * Checks that the package's launch intent resolves to MainActivity, and that opening MainActivity
 * with that intent shows the tab bar with its three expected tab labels.
 */
package com.telriro.shimeilegou;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LauncherTest extends MallTest {

    @Test
    public void launcherOpensMainActivityWithItsTabs() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, launch);
        assertTrue(texts(main.findViewById(R.id.rg_tab)).containsAll(java.util.Arrays.asList("首页", "分类", "我的")));
    }
}
