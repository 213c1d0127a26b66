// Runs in generate-sources (gmavenplus). Maven cannot use an AAR, so each one is unpacked under
// target/aars: its classes.jar takes the artifact's place on the compile and test class paths, and
// its res/ joins the app's resources, which aapt compiles into one resource APK. aapt also writes
// the libraries' R classes; the app's own R is the committed one. Robolectric finds the manifest,
// the resource APK and the package through com/android/tools/test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def aarRoot = new File(target, 'aars')
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'aapt/resources.ap_')
def appPackage = 'com.example.myapplication'

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler

    def res = new File(dir, 'res')
    if (res.isDirectory()) {
        // aapt v1 reads neither <id name="x"/> nor format="…" on a redeclared android: attribute.
        res.eachDirMatch(~/values.*/) { values ->
            values.eachFileMatch(~/.*\.xml/) { xml ->
                def text = xml.getText('UTF-8')
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
                if (fixed != text) {
                    xml.setText(fixed, 'UTF-8')
                }
            }
        }
        resDirs << res
    }
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

genDir.deleteDir()
genDir.mkdirs()
apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path,
           '-I', project.properties['android.jar'],
           '-J', genDir.path,
           '-F', apk.path,
           '--extra-packages', packages.unique().join(':'),
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', new File(base, 'src/main/assets').path]

def proc = cmd.execute()
def out = new StringBuffer()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + out)
}

// The committed R.java holds the app's ids; res/values/public.xml pins them to the same values.
new File(genDir, appPackage.replace('.', '/') + '/R.java').delete()
project.addCompileSourceRoot(genDir.path)

def testClasses = new File(target, 'test-classes/com/android/tools')
testClasses.mkdirs()
new File(testClasses, 'test_config.properties').text =
        "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=${appPackage}\n"
