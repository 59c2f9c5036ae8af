package options

import android.content.Context

/** What a mapper may need to know about the request it maps for: the context it runs in. */
class Options(val context: Context)
