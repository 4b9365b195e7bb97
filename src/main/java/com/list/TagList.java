package com.list;

import com.tag.Tag;

import java.util.ArrayList;

/** The valid tags com.collections.CollectionUtils.filterValid collects. */
public final class TagList extends ArrayList<Tag> {
}
