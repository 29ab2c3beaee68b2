/*
 * Fills a PncDeleteContractJobType from the child elements of the current EXI element. A loop
 * walks reader events and matches each start element's local name against four fields. Each match
 * is read as text by SimpleTypeBinder, then converted: two fields to long with Long.parseLong and
 * two to bytes with Base64.decode. An end element or end of document stops the loop, after which
 * an end element is required and the model is stored in the context. The loop looks at the current
 * event before calling reader.next(), so the event the reader is on at entry is handled first.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link PncDeleteContractJobType}
 */
public class PncDeleteContractJobTypeBinder implements IModelBinder {

	/**
	 * Parsing for PnC Delete Contract Job Type
	 */
	@Override
	public Object parse(BindingContext bindingContext0) throws BinderException {

		try {
			ExiBindingContext bindingContext = (ExiBindingContext)bindingContext0;
			Reader reader = bindingContext.reader;
			ExiBindingContext subBindingContext = new ExiBindingContext(
					reader, null, "http://www.vw.com/mbb/pncDeleteContractJob", bindingContext.name
			);
			PncDeleteContractJobType pncdeletecontractjobtype = new PncDeleteContractJobType();
			// event types: 0 = invalid, 1 = start element, 2 = end element, 9 = end document
			boolean done = reader.eventType==2 ||
					reader.eventType==9;
			while(!done) {
				switch(reader.eventType) {
				case 0:
					// Event type 0 aborts the whole parse with a BinderException.
					throw new BinderException("Invalid Xml format!");
				case 9:
					done = true;
					break;
				case 2:
					done = true;
					break;
				case 1:
					// One child context serves every field, so its name is set to the current
					// element before each nested parse.
					subBindingContext.name = reader.localName;
					// Start elements with any other local name are not bound; the loop simply
					// moves on to the next event.
					if ("contractMemoryIndex".equals(reader.localName)) {
						IModelBinder modelBinder = new SimpleTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						// Text such as "3" becomes 3L. Non-numeric text throws
						// NumberFormatException, which is caught below and rethrown as
						// BinderException.
						pncdeletecontractjobtype.setContractMemoryIndex(Long.parseLong((String)obj));
					} else if ("ocspResponse".equals(reader.localName)) {
						IModelBinder modelBinder = new SimpleTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						// Both OCSP fields arrive as Base64 text and are stored as the decoded
						// bytes.
						pncdeletecontractjobtype.setOcspResponse(Base64.decode((String)obj));
					} else if ("ocspSignerCert".equals(reader.localName)) {
						IModelBinder modelBinder = new SimpleTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						pncdeletecontractjobtype.setOcspSignerCert(Base64.decode((String)obj));
					} else if ("sessionCounterMbb".equals(reader.localName)) {
						IModelBinder modelBinder = new SimpleTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						pncdeletecontractjobtype.setSessionCounterMbb(Long.parseLong((String)obj));
					}
					break;
				}
				// Leaving here skips reader.next(), so the reader stays on the event that ended
				// the loop for the end-element check below.
				if (done) {
					break;
				}
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = pncdeletecontractjobtype;
			return pncdeletecontractjobtype;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(),"EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
