/*
 * Holds a three-state job lifecycle: pending, running and finished.
 */
package com.lorvilia.mobikul.pos.jobs

class Constant {
    
    enum class Status {
        PENDING,
        RUNNING,
        FINISHED
    }
    
}
