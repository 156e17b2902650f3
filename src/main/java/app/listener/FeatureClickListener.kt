/*
 * One callback receiving the tapped row's FeaturesData.
 */
package app.listener

import bd.com.bdrailway.ui.data.FeaturesData

/** Tap on a feature row (FeatureAdapter, SubFeatureAdapter, FeatureDetailsAdapter). */
interface FeatureClickListener {
    fun onFeatureClick(featuresData: FeaturesData)
}
