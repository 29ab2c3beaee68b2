/*
 * Turns one pncRecvRootCertContainerRes element from an EXI event stream into a
 * PncRecvRootCertContainerResType. After the opening tag is checked, events are pulled one at a
 * time, and each recognised child element is read as text by a SimpleTypeBinder through one shared
 * child context, then converted to its field's type. Reading stops at an end tag or the end of the
 * document, the closing tag is required, and the object is stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncrecvrootcertcontainerres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for &lt;pncRecvRootCertContainerRes/&gt; type
 */
public class PncRecvRootCertContainerResTypeBinder implements IModelBinder {

    /**
     * The source must be an ExiBindingContext whose reader sits on this element's start tag and
     * whose name holds that tag's local name; any other context type fails the cast.
     */
    @Override
    public Object parse(final BindingContext source) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)source;
            Reader reader = context.reader;
            
            // create a new context with the proper elements namespace
            ExiBindingContext childCtxt = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncRecvRootCertContainerRes", context.name);

            // parse start tag
            ExiUtils.require(reader, 1, null, context.name);

            PncRecvRootCertContainerResType obj = new PncRecvRootCertContainerResType();

            // parse elements; event 2 is an end tag, 9 the end of the document
            boolean endTagFound = reader.eventType == 2 || reader.eventType == 9;
            // Each pass advances the reader by exactly one event, and only event 2 or 9 ends the
            // loop; other event types fall to default and are passed over.
            while (!endTagFound) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    // malformed input
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    // start of a child element
                    childCtxt.name = reader.localName;
                	// The one child context is reused for every field: its name is reset to the
                	// current local name just before each nested parse, while its namespace stays
                	// the one given at construction.
                	if ("containerSigningServiceCert".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		// Three of the five fields arrive as Base64 text and are decoded with the
                		// project's Base64 helper before being set; rootCertContainerId is kept as
                		// a plain string.
                		obj.setContainerSigningServiceCert(Base64.decode((String)elem));
                	} else if ("rootCertContainer".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setRootCertContainer(Base64.decode((String)elem));
                	} else if ("rootCertContainerId".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setRootCertContainerId((String)elem);
                	} else if ("rootCertContainerSignature".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setRootCertContainerSignature(Base64.decode((String)elem));
                	} else if ("sessionCounterMbb".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		// Long.parseLong turns the text into a number, so "17" becomes 17L, while
                		// "17a" throws NumberFormatException, which the catch below wraps as
                		// BinderException.
                		obj.setSessionCounterMbb(Long.parseLong((String)elem));
                	}
                    break;
                case 2:
                    endTagFound = true;
                    break;
                case 9:
                    endTagFound = true;
                    break;
                default:
                    break;
                }
                if (endTagFound) break;
            }

            // access end tag
            ExiUtils.require(reader, 2, null, null);

            // Storing the result on the incoming context lets callers read it there as well as
            // from the return value.
            context.model = obj;
            return obj;
        } catch (final NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
