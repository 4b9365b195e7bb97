package com.rentarex

import coil.size.Size

/** What an app transformation is told about the request: the size the image is loaded at. */
class ImageRequestData(val size: Size)
