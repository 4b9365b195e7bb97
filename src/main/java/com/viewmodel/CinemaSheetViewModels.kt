package com.viewmodel

import androidx.lifecycle.ViewModel

// The live room's sheet and popup models: the room declares them beside its detail model and
// reads no member of them (they hold no state of their own).

class PlaySourceViewModel : ViewModel()

class SourceSheetViewModel : ViewModel()

class EpisodeViewModel : ViewModel()

class PopupViewModel : ViewModel()
