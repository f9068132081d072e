/*
 * Loading until the first build, then the built annotations.
 */
package se.draverex.historylib.viewmodels

sealed class MapDataState {
    object Loading : MapDataState()

    data class MapDataSuccess(val mapData: AnnotationOptionsHolder) : MapDataState()
}
