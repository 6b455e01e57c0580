package app.core

private suspend fun SearchStateHolder.watchSearchState() {
    // Loading with the default input mode happens only when nothing is loaded yet.
    if (!isLoaded()) {
        load(InputMode.Default)
    }
}
