/*
 * Holds one help entry: an id with optional title and body.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel

class ModelHelp(
    var id: String,
    var title: String?,
    var body: String?
) : BaseModel()
