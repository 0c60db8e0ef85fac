/*
 * Banner response with a BannerData list, a String list and five Boolean flags, all empty or false
 * until they are assigned.
 */
package com.jalvovik.Fedup.homepage.model

class ResponseBanner {
    var roatation_chart: ArrayList<BannerData> = ArrayList()
    var red_envelopes: ArrayList<String> = ArrayList()
    var is_baggage : Boolean  = false
    var show_third_parties:Boolean=false
    var fedup_available:Boolean=false
    var show_app_ai:Boolean=false
    var show_and_ai : Boolean =false
}
