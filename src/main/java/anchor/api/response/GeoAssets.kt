package anchor.api.response

class GeoAssets : HashMap<String, Map<String, String>>() {

    // Get the flag Url for the given country
    fun getFlagIconUrl(countryName: String): String? {
        val urlsForAssets = this.get("flagUrlByGeo")
        // Null when either the flagUrlByGeo group or the country entry is missing.
        return urlsForAssets?.get(countryName)
    }

}
