// Stand-in for an ads SDK component interface that can be reset.
package com.bumptech.glide.manager;

public interface ManagedComponent {
    void reset();
}
