/*
 * Holds one promoted wiki, the wiki to open plus the game's release date or season, and carries it
 * between Android components as a Parcelable. The parcel has no field names, so writeToParcel and
 * the private Parcel constructor must keep the same order: an int, four strings, a long, an int
 * and a string. A null release date travels as -1 and comes back as null. A null season travels as
 * the EMPTY value 0 and comes back as EMPTY, not null.
 */
package com.cydanix.app.GameGuides.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydanix.app.GameGuides.R;

import java.util.Date;

/**
 * A promoted wiki from the releases backend: the wiki it opens and the game's release date or
 * season.
 */
public class PromotedWiki implements Parcelable {

    /**
     * The release season stored as a number; 0, or any unknown number, means no season is set.
     */
    public enum ReleaseSeason {
        /**
         * EMPTY has no text resource; its text id is 0.
         */
        EMPTY(0, 0),
        SPRING(1, R.string.spring),
        SUMMER(2, R.string.summer),
        AUTUMN(3, R.string.autumn),
        WINTER(4, R.string.winter);

        /**
         * value is the number written to parcels; releaseSeasonText is a string resource id.
         */
        private int value;
        private int releaseSeasonText;

        private ReleaseSeason(int value, int releaseSeasonText) {
            this.value = value;
            this.releaseSeasonText = releaseSeasonText;
        }

        /**
         * Linear scan over the five constants: 3 gives AUTUMN, while 7 or -1 match nothing and
         * give EMPTY, so reading a parcel never fails on an unknown season number.
         */
        public static ReleaseSeason fromValue(int value) {
            for (ReleaseSeason season : values()) {
                if (season.value == value) {
                    return season;
                }
            }
            return EMPTY;
        }

        public int getValue() {
            return value;
        }

        public int getReleaseSeasonText() {
            return releaseSeasonText;
        }
    }

    private int wikiId;
    private String domain;
    private String title;
    private String imageUrl;
    private String languageCode;
    private Date releaseDate;
    private ReleaseSeason releaseSeason;
    private String gameTitle;

    public PromotedWiki(int wikiId, String domain, String title, String imageUrl, String languageCode,
                        Date releaseDate, ReleaseSeason releaseSeason, String gameTitle) {
        this.wikiId = wikiId;
        this.domain = domain;
        this.title = title;
        this.imageUrl = imageUrl;
        this.languageCode = languageCode;
        this.releaseDate = releaseDate;
        this.releaseSeason = releaseSeason;
        this.gameTitle = gameTitle;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value onto the wrong field.
     */
    private PromotedWiki(Parcel in) {
        wikiId = in.readInt();
        domain = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        languageCode = in.readString();
        long time = in.readLong();
        // Undoes the -1 marker that writeToParcel uses for a missing date.
        releaseDate = time == -1 ? null : new Date(time);
        releaseSeason = ReleaseSeason.fromValue(in.readInt());
        gameTitle = in.readString();
    }

    public int getWikiId() {
        return wikiId;
    }

    public String getDomain() {
        return domain;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public ReleaseSeason getReleaseSeason() {
        return releaseSeason;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wikiId);
        dest.writeString(domain);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(languageCode);
        // -1 stands for no date; otherwise getTime gives milliseconds since the epoch, which the
        // Parcel constructor turns back into a Date.
        dest.writeLong(releaseDate == null ? -1 : releaseDate.getTime());
        // A null season is written as 0, which fromValue reads back as EMPTY.
        dest.writeInt(releaseSeason == null ? ReleaseSeason.EMPTY.getValue() : releaseSeason.getValue());
        dest.writeString(gameTitle);
    }

    /**
     * Parcelable requires this public static field; the platform finds it by name to rebuild
     * instances through the private Parcel constructor and to size typed arrays.
     */
    public static final Parcelable.Creator<PromotedWiki> CREATOR = new Parcelable.Creator<PromotedWiki>() {
        @Override
        public PromotedWiki createFromParcel(Parcel in) {
            return new PromotedWiki(in);
        }

        @Override
        public PromotedWiki[] newArray(int size) {
            return new PromotedWiki[size];
        }
    };
}
