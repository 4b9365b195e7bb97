// Stand-in for Cling's DIDL object property as the app names it (com.didl), not the real library: a named value
// of a content item; one without a name is written as nothing.
package com.didl;

public class DidlProperty {
    public String name;
    public String value;
}
