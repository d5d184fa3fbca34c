/*
 * Firestore-mapped home ad; default property values give toObject a no-argument constructor.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel

class HomeAd : BaseModel() {
    var adUrl: String? = null
}
