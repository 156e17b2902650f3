/*
 * Four outcomes, a failure and a success for each of the two ad kinds.
 */
package model

/** Outcome of a Facebook banner or interstitial load (AdsLoader). */
enum class AdsStatus {
    FB_BANNER_FAIL,
    FB_BANNER_LOADED,
    FB_INTERESTIAL_FAIL,
    FB_INTERESTIAL_LOADED
}
