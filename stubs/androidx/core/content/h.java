// Stand-in for androidx.core.content.h, a shrinker's short name for core's ContextCompat: an alias
// that inherits its static helpers (checkSelfPermission).
package androidx.core.content;

public class h extends ContextCompat {
    protected h() {
    }
}
