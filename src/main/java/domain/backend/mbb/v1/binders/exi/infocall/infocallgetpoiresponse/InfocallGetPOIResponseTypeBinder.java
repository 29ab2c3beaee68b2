/*
 * Reads a response element whose PoiResults children are collected, in document order, through
 * obj.getPoiResults(), each bound by PoiResultsTypeBinder on the shared Reader. parse checks the
 * opening event, walks events until type 2 or 9, confirms type 2 and stores the object in
 * ctx.model as well as returning it. Number-format, I/O and decoder errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class InfocallGetPOIResponseTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // innerCtx is created once; its name is replaced by each child's local name before
            // delegation.
            ExiBindingContext innerCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/infocallGetPOIResponse", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            InfocallGetPOIResponseType obj = new InfocallGetPOIResponseType();
            // An element already closed after require yields a response for which this method sets
            // no list.
            boolean endElementReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endElementReached) {
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        endElementReached = true;
                        break;
                    case 0:
                        // shouldn't happen!
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        innerCtx.name = reader.localName;
                        // The match is case-sensitive on "PoiResults"; other child names are
                        // skipped without a binder.
                        if ("PoiResults".equals(reader.localName)) {
                            IModelBinder valueBinder = new PoiResultsTypeBinder();
                            PoiResultsType tmpObj = (PoiResultsType)valueBinder.parse(innerCtx);
                            // A list is created here only when getPoiResults() returns null at a
                            // PoiResults child. With no such child, this method creates no list.
                            if (null == obj.getPoiResults())
                                obj.setPoiResults(new ArrayList<PoiResultsType>());
                            // Each bound child is added through getPoiResults(), so for example
                            // three PoiResults children are added in the order they appear.
                            obj.getPoiResults().add(tmpObj);
                        }
                        break;
                    // Since each child binder consumes its own closing event, the type 2 event
                    // reached here closes the response element.
                    case 2:
                        endElementReached = true;
                        break;
                    default:
                        break;
                }
                if (endElementReached)
                    break;
            }
            // The loop must end on a type 2 event, which require checks before the object is
            // handed back.
            ExiUtils.require(reader, 2, null, null);
            ctx.model = obj;

            return obj;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
