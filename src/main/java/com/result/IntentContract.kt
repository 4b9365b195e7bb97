package com.result

/** Starts an activity for its result (an Intent in, the ActivityResult out). */
typealias IntentContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
