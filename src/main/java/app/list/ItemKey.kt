package app.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

/** The key of a lazy list item that gives none: Compose's default key for [index] (SwitchUpdater 18). */
@OptIn(ExperimentalFoundationApi::class)
fun ItemKey(index: Int): Any = getDefaultLazyLayoutKey(index)
