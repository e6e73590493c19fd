// Stand-in for the SDK-only annotation androidx.annotation.RecentlyNonNull (it ships in the
// Android SDK's android.jar, not in android-all nor in the androidx.annotation artifact); used by
// the permission helpers in app/permissions.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
