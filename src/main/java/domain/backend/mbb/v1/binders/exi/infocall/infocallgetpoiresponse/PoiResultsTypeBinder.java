/*
 * Binds one element of an EXI-encoded POI search response into a PoiResultsType by walking the
 * shared Reader one event at a time. Attribute events go to handleAttribute, which fills category,
 * source and totalCount. Each PoiResult child is handed to PoiResultTypeBinder, which reads from
 * the same Reader, so that child is consumed before this loop continues. Number-format, I/O and
 * decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class PoiResultsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            final ExiBindingContext binderContext = (ExiBindingContext) context;
            final Reader reader = binderContext.reader;
            // One child context is reused for every nested element. It wraps this same reader, so
            // whatever a child binder reads moves the position this loop resumes from.
            final ExiBindingContext boundXmlChild = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/infocallGetPOIResponse",
                                                                          binderContext.name);
            // Checked against start event type 1 and this element's name before any content is
            // read.
            ExiUtils.require(reader, 1, null, binderContext.name);
            
            final PoiResultsType model = new PoiResultsType();
            
            // event types: 1 child element, 2 and 9 end, 3 attribute
            boolean shouldFinish = reader.eventType == 9 || reader.eventType == 2;
            // If the reader already reports an end event, the loop is skipped and an empty model
            // is returned.
            while (!shouldFinish) {
                // Each pass pulls one event; the inner events of a PoiResult child are consumed by
                // PoiResultTypeBinder, not here.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        boundXmlChild.name = reader.localName;
                        if ("PoiResult".equals(reader.localName)) {
                            IModelBinder strategy = new PoiResultTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            // The list is created only when the first PoiResult arrives, so this
                            // binder sets no list on an element without PoiResult children; later
                            // results are appended in document order.
                            if (model.getPoiResult() == null) {
                                model.setPoiResult(new ArrayList<PoiResultType>());
                            }
                            model.getPoiResult().add((PoiResultType) childModel); /* not null checked */
                        }                                       
                        break;
                    case 2:
                    case 9:
                        shouldFinish = true;
                        break;
                    case 3:
                        // Attribute events carry their name and value on the reader itself, so no
                        // child binder is needed.
                        handleAttribute(reader, model);
                        break;
                }
                // Leaves right after the end event so that reader.next() is not called past this
                // element.
                if (shouldFinish) break;
            }
            // The closing check is made with event type 2 and no name; the model is then stored on
            // the caller's context as well as returned.
            ExiUtils.require(reader, 2, null, null);
            binderContext.model = model;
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
    
    /**
     * Matches the attribute by local name, and an unmatched name changes nothing. A missing
     * category or source value becomes an empty string. totalCount goes through Long.parseLong, so
     * "42" yields 42, while "4.2" or a missing value throws NumberFormatException, which parse
     * wraps in a BinderException.
     */
    private void handleAttribute(Reader reader, PoiResultsType model) throws EFXException, IOException {
        final String attributeName = reader.localName;
        if ("category".equals(attributeName)) {
            final String attributeValue = reader.value;                
            model.setCategory(attributeValue != null ? attributeValue : "");
        } else if ("source".equals(attributeName)) {
            final String attributeValue = reader.value;                
            model.setSource(attributeValue != null ? attributeValue : "");
        } else if ("totalCount".equals(attributeName)) {
            final String attributeValue = reader.value;
            model.setTotalCount(Long.parseLong(attributeValue));
        }
    }
    
}
