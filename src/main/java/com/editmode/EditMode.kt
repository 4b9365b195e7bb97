package com.editmode

import com.belvitro.SelectionState
import com.belvitro.SelectionViewModel
import com.belvitro.UniformSpacingItemDecoration

// The selection model of the shelf lists under the names the history screen uses

typealias EditModeViewModel = SelectionViewModel

typealias SelectState = SelectionState

typealias SpaceItemDecoration = UniformSpacingItemDecoration
