# Links the resources at R's ids, then runs the tests.
set -e
cd "$(dirname "$0")"
mvn -B -q dependency:resolve
M=~/.m2/repository
mkdir -p target/test-classes
awk '/class/{t=$5} /= 0x/{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "com.valnemex.pokedexsample:" t "/" n " = " $6}' src/main/java/com/valnemex/pokedexsample/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.flata
aapt2 link target/res.flata --manifest src/main/AndroidManifest.xml -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --stable-ids target/ids.txt -o target/resources.ap_
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar > target/monitor.jar
(cd target/test-classes && unzip -qo ../monitor.jar)
mvn -B test
