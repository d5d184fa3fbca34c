/*
 * Holds a user's uid and a clap count.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel

class ModelUserClap:BaseModel(){
    var uid:String=""
    var count:Int=0
}
