set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p aar res gen classes
for a in lib/*.aar; do
    n=aar/$(basename $a .aar)
    unzip -qo $a -d $n
    unzip -qo $n/classes.jar -d classes
    [ ! -d $n/res ] || aapt2 compile --dir $n/res -o res/${n#aar/}.zip
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o res/capacitor.zip
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
    -A ../src/main/assets -A $C/assets -R res/*.zip --auto-add-overlay \
    --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d classes -cp "classes:lib/*" $(find $C/java gen -name '*.java')
cd ..
mvn test
