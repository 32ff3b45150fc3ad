// Stand-in for androidx.viewbinding.ViewBinding (Android's view binding, not served by Maven Central):
// a screen's binding and the root view it made.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
