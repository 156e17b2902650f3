package app.widget

import android.app.Dialog
import android.content.Context

/** Dialog shown with a full-screen theme (no-internet dialog, push details). */
class FullScreenDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
