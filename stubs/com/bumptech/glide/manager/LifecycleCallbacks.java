// Stand-in for an ads SDK callback that accepts one value.
package com.bumptech.glide.manager;

public interface LifecycleCallbacks {
    void accept(Object value);
}
