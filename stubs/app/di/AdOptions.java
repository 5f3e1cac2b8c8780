// Stand-in for Google Mobile Ads' adapter options (named app.di.AdOptions by the app).
package app.di;

public class AdOptions {
}
