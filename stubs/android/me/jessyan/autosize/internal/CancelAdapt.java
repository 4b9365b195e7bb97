// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize), not the real library: a marker for
// activities kept out of screen adaptation. No adaptation runs here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
