package com.example.screenrecorder.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.example.screenrecorder.R
import com.google.android.gms.ads.nativead.NativeAd

/** Inflates the native-ad template named by its gnt_template_type attribute and fills it. */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val layout = a.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        a.recycle()
        LayoutInflater.from(context).inflate(layout, this)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        findViewById<TextView>(R.id.primary)?.text = nativeAd.headline
        findViewById<TextView>(R.id.body)?.text = nativeAd.body
        findViewById<TextView>(R.id.cta)?.text = nativeAd.callToAction
    }
}
