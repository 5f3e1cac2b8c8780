// Stand-in for an ads SDK graph type.
package com.airbnb.lottie;

import app.di.*;

public class o0_2 {
    public static Provider t;
}
