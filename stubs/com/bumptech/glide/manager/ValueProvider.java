// Stand-in for an ads SDK marker interface.
package com.bumptech.glide.manager;

public interface ValueProvider {
}
