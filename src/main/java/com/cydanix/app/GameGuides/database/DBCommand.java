/*
 * Command interface: a database operation is built first and then run through execute().
 */
package com.cydanix.app.GameGuides.database;

public interface DBCommand {
  void execute();
}
