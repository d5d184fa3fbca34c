/*
 * Concrete subclass of BaseDialog that adds no members of its own.
 */
package com.zentania.dt11.app.activities

import app.util.BaseDialog

class ActivityDialogBase : BaseDialog()
