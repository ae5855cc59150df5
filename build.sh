#!/bin/sh
# Builds, links the resources at R.java's ids, tests under Robolectric.
set -e
mvn -B -q test-compile
m2=$HOME/.m2/repository
mkdir -p target/ids/values
awk -F'[ =;]+' 'BEGIN{print "<resources>"} /class/{t=$6} /=0x/{n=$5; if(t=="style")gsub("_",".",n)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/norteria/languagelearningapp/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I $m2/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -qo $m2/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -B test
