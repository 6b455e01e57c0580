/*
 * Reads and writes NonHostedShow as JSON with adapters obtained from Moshi when this adapter is
 * built. One String adapter serves the four text fields, and one Boolean adapter serves both
 * flags. fromJson collects each matched key into a nullable local and skips unknown keys. After
 * the object closes, it checks that every required field was seen before calling the constructor.
 * toJson writes all nine keys in a fixed order, including the nullable ones. The JSON key for
 * cover is coverArt, and the key for wrappedEligible is wrappedResponse.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonHostedShowJsonAdapter(moshi: Moshi) : JsonAdapter<NonHostedShow>() {
    /**
     * The position in this list is the index that selectName returns and that the when branches
     * below match, so reordering the names here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showUri", "name", "description", "coverArt", "authorName",
        "onboardingState", "isSelectableInShowList", "isSelectableInShowListV2", "wrappedResponse")

    /**
     * One adapter serves showUri, name, description and authorName.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "showUri")

    private val coverArtAdapter = moshi.adapter<CoverArt?>(CoverArt::class.java, emptySet(), "cover")
    private val onboardingStateAdapter = moshi.adapter<OnboardingState>(OnboardingState::class.java, emptySet(), "onboardingState")
    /**
     * One adapter serves both isSelectableInShowList and isSelectableInShowListV2.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelectableInShowList")

  private val wrappedEligibleAdapter = moshi.adapter<WrappedEligibleResponse?>(WrappedEligibleResponse::class.java, emptySet(), "wrappedEligible")
    override fun fromJson(reader: JsonReader): NonHostedShow {
        // Each local starts null, so after the loop a null means the key never appeared; the
        // non-null fields are checked for this below.
        var showUri: String? = null
        var name: String? = null
        var description: String? = null
        var cover: CoverArt? = null
        var authorName: String? = null
        var onboardingState: OnboardingState? = null
        var isSelectableInShowList: Boolean? = null
        var isSelectableInShowListV2: Boolean? = null
        var wrappedEligible: WrappedEligibleResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required String rejects an explicit JSON null as soon as it is read, before
                // any later keys are consumed.
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri", "showUri", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // cover accepts a JSON null and is not checked after the loop, so an absent
                // coverArt key leaves it null.
                3 -> cover = coverArtAdapter.fromJson(reader)
                4 -> authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorName", "authorName", reader)
                5 -> onboardingState = onboardingStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onboardingState", "onboardingState", reader)
                6 -> isSelectableInShowList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelectableInShowList", "isSelectableInShowList", reader)
                7 -> isSelectableInShowListV2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelectableInShowListV2", "isSelectableInShowListV2", reader)
                // This value is read from the wrappedResponse key; like cover, it may be null or
                // absent.
                8 -> wrappedEligible = wrappedEligibleAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key is skipped together with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so when several are missing the error names
        // the first one; for example, if both name and authorName are missing, the error reports
        // name.
        showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader)
        name = name ?: throw Util.missingProperty("name", "name", reader)
        description = description ?: throw Util.missingProperty("description", "description", reader)
        authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader)
        onboardingState = onboardingState ?: throw Util.missingProperty("onboardingState", "onboardingState", reader)
        isSelectableInShowList = isSelectableInShowList ?: throw Util.missingProperty("isSelectableInShowList", "isSelectableInShowList", reader)
        isSelectableInShowListV2 = isSelectableInShowListV2 ?: throw Util.missingProperty("isSelectableInShowListV2", "isSelectableInShowListV2", reader)


        // The arguments are positional and must follow the constructor's parameter order exactly;
        // the checks above have smart-cast the required locals to non-null.
        return NonHostedShow(showUri, name, description, cover, authorName, onboardingState, isSelectableInShowList, isSelectableInShowListV2, wrappedEligible)
    }

    /**
     * Keys are written in the same order as the options list; the two nullable fields are still
     * named, and their null handling is left to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: NonHostedShow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showUri")
        stringAdapter.toJson(writer, value_.showUri)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("coverArt")
        coverArtAdapter.toJson(writer, value_.cover)
        writer.name(("authorName"))
        stringAdapter.toJson(writer, value_.authorName)
        writer.name(("onboardingState"))
        onboardingStateAdapter.toJson(writer, value_.onboardingState)
        writer.name(("isSelectableInShowList"))
        booleanAdapter.toJson(writer, value_.isSelectableInShowList)
        writer.name(("isSelectableInShowListV2"))
        booleanAdapter.toJson(writer, value_.isSelectableInShowListV2)
        writer.name("wrappedResponse")
        wrappedEligibleAdapter.toJson(writer, value_.wrappedEligible)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length of the text: 21 for the prefix, 13 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("NonHostedShow").append(')') }

}
