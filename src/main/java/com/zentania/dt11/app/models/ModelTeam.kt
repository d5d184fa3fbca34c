/*
 * Holds a team's name, image and numeric id; setting image signals id 23, and placeholderImage is
 * @Exclude, so it stays in memory only.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel
import com.google.firebase.firestore.Exclude

class ModelTeam:BaseModel() {
    var name:String?=null
    var image:String?=null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    var id:Int=0

    @Exclude
    var placeholderImage:Int?=null
}
