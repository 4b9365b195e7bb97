/*
 * Holds one Moshi adapter factory that turns JSON list entries into concrete VodListItem
 * subclasses. The static initializer builds it once, when the class is loaded, by chaining 34
 * label-to-class registrations onto a factory keyed by the "_vod" field. Adding vodItemTypes to a
 * Moshi builder lets any VodListItem value decode by label and encode with its label. A failure in
 * the initializer surfaces as ExceptionInInitializerError the first time the class is used.
 */
package com.synonia;

import com.c.data.VodListItem;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.Vod10;
import com.solrenix.film.video.data.Vod2;
import com.solrenix.film.video.data.Vod3;
import com.solrenix.film.video.data.Vod4;
import com.solrenix.film.video.data.Vod5;
import com.solrenix.film.video.data.Vod6;
import com.solrenix.film.video.data.Vod7;
import com.solrenix.film.video.data.Vod8;
import com.solrenix.film.video.data.Vod9;
import com.solrenix.film.video.data.VodAdCinema;
import com.solrenix.film.video.data.VodAdHome;
import com.solrenix.film.video.data.VodAdHome2;
import com.solrenix.film.video.data.VodAdHomeChannel;
import com.solrenix.film.video.data.VodAdHomeChannel2;
import com.solrenix.film.video.data.VodAdNetflix;
import com.solrenix.film.video.data.VodAdNetflixNew;
import com.solrenix.film.video.data.VodAdRelease;
import com.solrenix.film.video.data.VodAdTimeline;
import com.solrenix.film.video.data.VodAdTopic;
import com.solrenix.film.video.data.VodCategory1;
import com.solrenix.film.video.data.VodCinema;
import com.solrenix.film.video.data.VodLabel1;
import com.solrenix.film.video.data.VodNavLink;
import com.solrenix.film.video.data.VodNetflix;
import com.solrenix.film.video.data.VodRelease;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.data.VodSection2;
import com.solrenix.film.video.data.VodSection3;
import com.solrenix.film.video.data.VodSection4;
import com.solrenix.film.video.data.VodSection5;
import com.solrenix.film.video.data.VodTimeline;
import com.solrenix.film.video.data.VodTopic;
import com.solrenix.film.video.data.VodTopic2;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VodListTypes {
    // Polymorphic subtype registry for VodListItem, keyed by the "_vod" label.
    @NotNull
    public static final PolymorphicJsonAdapterFactory<VodListItem> vodItemTypes;

    static {
        List emptyList = Collections.emptyList();
        List emptyList2 = Collections.emptyList();
        if (emptyList.contains("section")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList = new ArrayList(emptyList);
        arrayList.add("section");
        ArrayList arrayList2 = new ArrayList(emptyList2);
        arrayList2.add(VodSection.class);
        // Each withSubtype returns a new factory with one more label, and Moshi throws
        // IllegalArgumentException for a label already in the chain, so every new subtype needs a
        // fresh label. When decoding, the "_vod" value picks the class: an entry
        // {"_vod":"vod8",...} becomes a Vod8, and "releaseVods" maps to VodRelease and
        // "ad_netflix_topic" to VodAdNetflixNew, so labels need not match class names. No fallback
        // is set, so an unknown label makes decoding fail with JsonDataException. Encoding an
        // unregistered subtype fails as well.
        vodItemTypes = PolymorphicJsonAdapterFactory.of(VodListItem.class, "_vod").withSubtype(VodSection.class, "section").withSubtype(VodSection2.class, "section2").withSubtype(VodSection3.class, "section3").withSubtype(VodSection4.class, "section4").withSubtype(VodSection5.class, "section5").withSubtype(VodNetflix.class, "netflix").withSubtype(VodRelease.class, "releaseVods").withSubtype(VodTimeline.class, "timeline").withSubtype(VodTopic.class, "topic").withSubtype(VodTopic2.class, "topic2").withSubtype(VodCinema.class, "cinema").withSubtype(VodNavLink.class, "navlink").withSubtype(Vod1.class, "vod1").withSubtype(Vod2.class, "vod2").withSubtype(Vod3.class, "vod3").withSubtype(Vod4.class, "vod4").withSubtype(Vod5.class, "vod5").withSubtype(Vod6.class, "vod6").withSubtype(Vod7.class, "vod7").withSubtype(Vod8.class, "vod8").withSubtype(Vod9.class, "vod9").withSubtype(Vod10.class, "vod10").withSubtype(VodLabel1.class, "label1").withSubtype(VodCategory1.class, "category1").withSubtype(VodAdHome.class, "ad_home").withSubtype(VodAdHome2.class, "ad_home2").withSubtype(VodAdHomeChannel.class, "ad_homeChannel").withSubtype(VodAdHomeChannel2.class, "ad_homeChannel2").withSubtype(VodAdTopic.class, "ad_topic").withSubtype(VodAdNetflix.class, "ad_netflix").withSubtype(VodAdRelease.class, "ad_release").withSubtype(VodAdCinema.class, "ad_cinema").withSubtype(VodAdNetflixNew.class, "ad_netflix_topic").withSubtype(VodAdTimeline.class, "ad_timeline");
    }
}
