set -e
mvn -q test-compile
m=~/.m2/repository
rm -rf target/res
cp -r src/main/res target
awk 'BEGIN{print "<resources>"}/final class/{t=$5}/static int/{sub(/;/,"",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/cynonor/tuningsoftware/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14*/*.jar -F target/res.apk
cd target/test-classes
jar xf $m/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn surefire:test
