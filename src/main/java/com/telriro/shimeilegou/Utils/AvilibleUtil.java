/*
 * Answers whether QQ is installed by walking the full list of installed packages and returning
 * true at the first of its two package names. An empty list gives false.
 */
package com.telriro.shimeilegou.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class AvilibleUtil {

    /** Whether QQ (mobile or HD) is installed. */
    public static boolean isQQClientAvailable(Context context) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : infos) {
            if ("com.tencent.mobileqq".equals(info.packageName) || "com.tencent.qq".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
