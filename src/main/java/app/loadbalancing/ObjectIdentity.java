/*
 * Labels an object with a type name, a numeric id and an optional description, shown as Type<id>:
 * (description). create() takes ids from one shared AtomicLong, so each call in a process gets a
 * larger id.
 */
package app.loadbalancing;

import fh.d_2;

import java.util.concurrent.atomic.AtomicLong;

public final class ObjectIdentity {
   public static final AtomicLong NEXT_ID = new AtomicLong();
   public final String typeName;
   public final String description;
   public final long id;

   public ObjectIdentity(String typeName, long id, String description) {
      d_2.q(typeName, "typeName");
      d_2.l("empty type", !typeName.isEmpty());
      this.typeName = typeName;
      this.description = description;
      this.id = id;
   }

   public static ObjectIdentity create(Class type, String description) {
      String className = type.getSimpleName();
      // Anonymous classes have an empty simple name, so the full name minus the package and dot is
      // used; Outer$1 in package com.x gives Outer$1.
      className = className.isEmpty() ? type.getName().substring(type.getPackage().getName().length() + 1) : className;
      // incrementAndGet makes the first id 1.
      return new ObjectIdentity(className, NEXT_ID.incrementAndGet(), description);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.typeName + "<" + this.id + ">");
      String description = this.description;
      // Without a description only Type<id> is written; typeName Foo, id 3 and description bar
      // give Foo<3>: (bar).
      if (description != null) {
         builder.append(": (");
         builder.append(description);
         builder.append(')');
      }

      return builder.toString();
   }
}
