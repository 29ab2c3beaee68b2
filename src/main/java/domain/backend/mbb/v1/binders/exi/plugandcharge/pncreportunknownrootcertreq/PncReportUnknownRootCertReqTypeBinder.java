/*
 * Turns one pncReportUnknownRootCertReq element from an EXI event stream into a
 * PncReportUnknownRootCertReqType. After the opening tag is checked, events are pulled one at a
 * time; each known child element is read as text by a SimpleTypeBinder through one shared child
 * context, and any other child is skipped. Ten fields are kept as strings and sessionCounterPncEcu
 * is parsed as a long. Reading stops at an end tag or the end of the document, the closing tag is
 * required, and the object is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncreportunknownrootcertreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertReqType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for &lt;pncReportUnknownRootCertReq/&gt; type
 */
public class PncReportUnknownRootCertReqTypeBinder implements IModelBinder {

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
                    "http://www.vw.com/mbb/pncReportUnknownRootCertReq", context.name);

            // parse start tag
            ExiUtils.require(reader, 1, null, context.name);

            PncReportUnknownRootCertReqType obj = new PncReportUnknownRootCertReqType();

            // parse elements; event 2 is an end tag, 9 the end of the document
            boolean endTagFound = reader.eventType == 2 || reader.eventType == 9;
            // Each pass advances the reader by exactly one event; only event 2 or 9 ends the loop,
            // and event types other than 0, 1, 2 and 9 are passed over by the default branch.
            while (!endTagFound) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    // malformed input
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    // start of a child element
                    childCtxt.name = reader.localName;
                	// Matching is by local name alone and in any order, so if a child name appears
                	// twice, the later value overwrites the earlier one in its setter.
                	if ("evseId".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setEvseId((String)elem);
                	} else if ("issuerCommonName".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setIssuerCommonName((String)elem);
                	} else if ("issuerCountry".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setIssuerCountry((String)elem);
                	} else if ("issuerOrganizationName".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setIssuerOrganizationName((String)elem);
                	} else if ("issuerOrganizationUnit".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setIssuerOrganizationUnit((String)elem);
                	} else if ("sessionCounterPncEcu".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		// Long.parseLong turns the text into a number, so "42" becomes 42L, while
                		// "42x" throws NumberFormatException, which is caught below and wrapped as
                		// BinderException.
                		obj.setSessionCounterPncEcu(Long.parseLong((String)elem));
                	} else if ("subjectCommonName".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setSubjectCommonName((String)elem);
                	} else if ("subjectCountry".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setSubjectCountry((String)elem);
                	} else if ("subjectDomainComponent".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setSubjectDomainComponent((String)elem);
                	} else if ("subjectOrganizationName".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setSubjectOrganizationName((String)elem);
                	} else if ("subjectOrganizationUnit".equals(reader.localName)) {
                		IModelBinder binder = new SimpleTypeBinder();
                		Object elem = binder.parse(childCtxt);
                		obj.setSubjectOrganizationUnit((String)elem);
                	} else {
                		// Any child name not matched above goes to ExiUtils.skipElement instead of
                		// a binder, so no field is set from it and the loop goes on with the next
                		// event.
                		ExiUtils.skipElement(reader);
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
