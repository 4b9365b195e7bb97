// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize), not the real library: activities name
// their own design size and base side. No adaptation runs here.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
