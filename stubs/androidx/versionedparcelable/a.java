// Stand-in alias: the shrinker's name for kpermissions' permissionsBuilder(activity, permissions)
// (a served library) and the request it builds, reduced to what the caller reads: m() is build(),
// b the activity and c the permissions asked for.
package androidx.versionedparcelable;

import androidx.fragment.app.FragmentActivity;

public final class a {
    public final FragmentActivity b;
    public final String[] c;

    private a(FragmentActivity activity, String[] permissions) {
        this.b = activity;
        this.c = permissions;
    }

    public static a F(FragmentActivity activity, String first, String... others) {
        String[] permissions = new String[others.length + 1];
        permissions[0] = first;
        System.arraycopy(others, 0, permissions, 1, others.length);
        return new a(activity, permissions);
    }

    public a m() {
        return this;
    }
}
