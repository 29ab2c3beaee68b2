/*
 * Binds a Tpeg element from the shared EXI reader. The externalContent attribute goes through
 * handleAttribute, and nested binders on the same reader parse the recognised child elements:
 * simple values as strings, and messagesize, tmcTables, app and locRef through their own binders.
 * app and locRef may repeat and are collected into lists, while each other child keeps only the
 * last value set. parse does not call ExiUtils.require on entry and handles the current event
 * before advancing, so the caller must leave the reader on the first event that belongs to this
 * element.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.MessageSize;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTables;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * EXI binder implementation for Tpeg
 */
public class TpegBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			ExiBindingContext exiBindingContextForChild;
			exiBindingContextForChild = new ExiBindingContext(reader, null, "http://www.tisa.org/THTTP", exiBindingContext.name);
			Tpeg model = new Tpeg();

			// event types: 0 fatal error, 1 start element, 2 end element, 3 attribute, 9 nil
			boolean last = (reader.eventType == 2 || reader.eventType == 9)
					? true : false;
			while (!last) {

				// The switch runs before reader.next(), so the event current on entry is handled
				// on the first pass; calling next() first would skip it.
				switch (reader.eventType) {
				case 3: {
					handleAttribute(reader, model);
					break;
				}
				case 1: {
					// The name is set before dispatch so the nested binder parses the element just
					// started, and unmatched names get no binder.
					exiBindingContextForChild.name = reader.localName;
					if ("format".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						model.setFormat((String) tmp);
					} else if ("messagesize".equals(reader.localName)) {
						IModelBinder binder = new MessageSizeBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						model.setMessagesize((MessageSize) tmp);
					} else if ("maxExtent".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						model.setMaxExtent((String) tmp);
					} else if ("tmcTables".equals(reader.localName)) {
						IModelBinder binder = new TmcTablesBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						model.setTmcTables((TmcTables) tmp);
					} else if ("app".equals(reader.localName)) {
						IModelBinder binder = new AppBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						// The app and locRef lists are each created on their first occurrence and
						// appended in document order, so two app elements yield a two-entry list.
						if (model.getApp() == null) {
							model.setApp(new ArrayList<App>());
						}
						model.getApp().add((App) tmp);
					} else if ("locRef".equals(reader.localName)) {
						IModelBinder binder = new LocRefBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						if (model.getLocRef() == null) {
							model.setLocRef(new ArrayList<LocRef>());
						}
						model.getLocRef().add((LocRef) tmp);
					} else if ("navVersion".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object tmp = binder.parse(exiBindingContextForChild);
						model.setNavVersion((String) tmp);
					}
					break;
				}
				case 2: {
					last = true;
					break;
				}
				case 9: {
					last = true;
					break;
				}
				case 0: {
					throw new BinderException("Invalid Xml format!");
				}
				default:
					break;
				}
				if (last) {
					break;
				}
				// Advancing last steps past a nested binder's closing event, so that end element
				// is not taken as this element's end.
				reader.next();
			}

			ExiUtils.require(reader, 2, null, null);
			exiBindingContext.model = model;
			return model;

		} catch (NumberFormatException e) {

			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch (IOException e) {

			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (EFXException e) {

			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(Reader reader, Tpeg model) throws EFXException, IOException {

		String attributeName = reader.localName;

		if ("externalContent".equals(attributeName)) {
			String externalContentValue = reader.value;
			// A null attribute value is stored as an empty string, and other attribute names are
			// ignored.
			model.setExternalContent(externalContentValue == null ? "" : externalContentValue);
		}
	}
}
